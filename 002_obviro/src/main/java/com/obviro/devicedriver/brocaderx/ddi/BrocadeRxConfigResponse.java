/*
 * Declares an empty class with no fields or methods.
 */
package com.obviro.devicedriver.brocaderx.ddi;

public class BrocadeRxConfigResponse {
}
