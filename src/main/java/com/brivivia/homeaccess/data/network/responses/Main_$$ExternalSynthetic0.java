/*
 * An empty class in the responses package that declares no fields or methods.
 */
package com.brivivia.homeaccess.data.network.responses;

public class Main_$$ExternalSynthetic0 {
}
