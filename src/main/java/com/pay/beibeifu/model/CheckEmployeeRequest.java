/*
 * Builds one user list holding the given employees followed by the addSelf entry as the last item.
 */
package com.pay.beibeifu.model;

import java.util.ArrayList;

public class CheckEmployeeRequest {
    private ArrayList<EmployeeResponse> userList = new ArrayList<>();

    public CheckEmployeeRequest(ArrayList<EmployeeResponse> employeeResponseList,
                                EmployeeResponse addSelf) {
        // addAll copies the references, so later changes to the caller's list do not change this
        // request; a null list throws NullPointerException.
        userList.addAll(employeeResponseList);
        userList.add(addSelf);
    }
}
