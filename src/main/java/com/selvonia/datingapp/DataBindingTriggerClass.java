/*
 * An empty public class with no fields, methods or behavior of its own.
 */
package com.selvonia.datingapp;

public class DataBindingTriggerClass {
}
