/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.renvanix.salestls.mvp.bean;

class EvaRiskCash {
}
