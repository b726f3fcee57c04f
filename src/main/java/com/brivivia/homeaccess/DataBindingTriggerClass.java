/*
 * An empty class with no fields or methods; it holds no state and runs nothing.
 */
package com.brivivia.homeaccess;

public class DataBindingTriggerClass {
}
