/*
 * Carries vendorId, uuidKey and fqId, set once by the constructor in that order, with no getters.
 */
package com.pay.beibeifu.model;

public class ModefySolutionRequest {
    private String vendorId;    // 服务商ID
    private String uuidKey;    // 用户uuid
    private String fqId;    // 分期ID

    public ModefySolutionRequest(String vendorId, String uuidKey, String fqId){
        this.vendorId = vendorId;
        this.uuidKey = uuidKey;
        this.fqId = fqId;
    }
}
