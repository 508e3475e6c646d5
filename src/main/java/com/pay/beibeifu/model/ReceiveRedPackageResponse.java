/*
 * Has no fields, so it holds no data from the reply.
 */
package com.pay.beibeifu.model;

public class ReceiveRedPackageResponse {
}
