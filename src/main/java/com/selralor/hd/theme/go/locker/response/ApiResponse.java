/*
 * Wraps a list of AppDetail entries from an API response, with a getter but no setter.
 */
package com.selralor.hd.theme.go.locker.response;

import com.selralor.hd.theme.go.locker.models.AppDetail;

import java.util.List;

public class ApiResponse {
    List<AppDetail> response;

    public List<AppDetail> getResponse() {
        return response;
    }
}
