/*
 * Checks PhoneUtils's grouping of digits for display and its rules for accepting mobile and
 * 8-digit local numbers.
 */
package com.renvanix.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone rules that sign-in, registration and the customer lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class PhoneUtilsTest {

    @Test
    public void groupsMobileAndLocalNumbers() {
        // Eleven digits are grouped 3-4-4 and eight digits 4-4. A null input gives an empty string
        // rather than an exception.
        assertEquals("138 1234 5678", PhoneUtils.formatPhoneNumber("13812345678"));
        assertEquals("2345 6789", PhoneUtils.formatPhoneNumber("23456789"));
        assertEquals("", PhoneUtils.formatPhoneNumber(null));
    }

    @Test
    public void acceptsOnlyListedMobilePrefixesAndLocalNumbers() {
        // Mobile numbers are judged by their prefix: 178 passes and 179 fails. An 8-digit local
        // number passes when it starts with 2 and fails when it starts with 0.
        assertTrue(PhoneUtils.isPhoneNumber("17812345678"));
        assertFalse(PhoneUtils.isPhoneNumber("17912345678"));
        assertTrue(PhoneUtils.isPhoneNumber("23456789"));
        assertFalse(PhoneUtils.isPhoneNumber("03456789"));
    }
}
