/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvanix.salestls.mvp.bean;

public class EvaluatingCustomBean {
}
