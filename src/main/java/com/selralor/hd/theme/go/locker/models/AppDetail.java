/*
 * An empty subclass that adds nothing to AppDetails.
 */
package com.selralor.hd.theme.go.locker.models;

import com.selralor.hd.theme.go.locker.types.AppDetails;

public class AppDetail extends AppDetails {
}
