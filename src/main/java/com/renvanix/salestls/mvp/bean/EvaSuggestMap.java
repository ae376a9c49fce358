/*
 * Declares an empty package-private class that has no members.
 */
package com.renvanix.salestls.mvp.bean;

class EvaSuggestMap {
}
