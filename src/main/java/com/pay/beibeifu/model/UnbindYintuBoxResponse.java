package com.pay.beibeifu.model;

/**
 * Nothing of this response is read.
 */
public class UnbindYintuBoxResponse {
}
