package com.selralor.hd.theme.go.locker.models;

import com.selralor.hd.theme.go.locker.types.AppDetails;

/**
 * The element of ApiResponse: an app of the feed, as types.AppDetails holds it.
 */
public class AppDetail extends AppDetails {
}
