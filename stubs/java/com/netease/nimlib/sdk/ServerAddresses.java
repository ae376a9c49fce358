// Stand-in for the NetEase IM SDK's private-deployment server addresses.
package com.netease.nimlib.sdk;

public class ServerAddresses {
    public String lbs;
    public String defaultLink;
    public String nosUploadLbs;
    public String nosUploadDefaultLink;
    public String nosDownloadUrlFormat;
    public String nosUpload;
    public boolean nosSupportHttps;
}
