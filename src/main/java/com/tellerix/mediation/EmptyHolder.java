/*
 * Declares a package-private class with no fields or methods.
 */
package com.tellerix.mediation;

class EmptyHolder {
}
