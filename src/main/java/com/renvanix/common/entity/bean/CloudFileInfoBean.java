/*
 * Serializable cloud file entry that pairs file data (id, team, name, size, type and download URL)
 * with two booleans for selection and upload state. Both booleans default to false, so a new entry
 * starts unselected and not uploading.
 */
package com.renvanix.common.entity.bean;

import java.io.Serializable;

public class CloudFileInfoBean implements Serializable {

    private String iFileId;
    private String iTeamId;
    private String sFileName;
    /**
     * The size is a String, so arithmetic on it needs parsing first, and an unset size stays null
     * rather than 0.
     */
    private String iFileSize;
    private String sFileType;
    private String sDownloadUrl;
    //是否选择
    private boolean isCheck;
    //是否正在上传
    private boolean upload;
    public String getsDownloadUrl() {
        return sDownloadUrl;
    }

    public void setsDownloadUrl(String sDownloadUrl) {
        this.sDownloadUrl = sDownloadUrl;
    }

    /**
     * Returns false until setCheck(true) is called.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Independent of the selection flag, so an entry can be selected and uploading at the same
     * time.
     */
    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }
    public String getiFileId() {
        return iFileId;
    }

    public void setiFileId(String iFileId) {
        this.iFileId = iFileId;
    }

    public String getiTeamId() {
        return iTeamId;
    }

    public void setiTeamId(String iTeamId) {
        this.iTeamId = iTeamId;
    }

    public String getsFileName() {
        return sFileName;
    }

    public void setsFileName(String sFileName) {
        this.sFileName = sFileName;
    }

    public String getiFileSize() {
        return iFileSize;
    }

    public void setiFileSize(String iFileSize) {
        this.iFileSize = iFileSize;
    }

    public String getsFileType() {
        return sFileType;
    }

    public void setsFileType(String sFileType) {
        this.sFileType = sFileType;
    }
}
