package com.pay.beibeifu.model;

/**
 * 添加员工的返回, nothing of it is read.
 */
public class AddEmployeeResponse {
}
