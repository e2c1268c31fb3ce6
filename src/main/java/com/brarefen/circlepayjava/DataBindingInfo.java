/*
 * Declares an empty public class with no fields or methods.
 */
package com.brarefen.circlepayjava;

public class DataBindingInfo {
}
