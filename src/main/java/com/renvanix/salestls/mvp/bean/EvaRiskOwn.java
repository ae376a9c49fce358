/*
 * Declares an empty class visible only inside this package.
 */
package com.renvanix.salestls.mvp.bean;

class EvaRiskOwn {
}
