package com.renvanix.common.entity.bean;

/**
 * Upload permission from the server: the storage key, the public domain of uploaded files and the upload token.
 */
public class FetchUploadTokenBean {

    private String key;
    private String domain;
    private String uploadToken;
    private String filePath;
    private String id;

    public String getKey() {
        return key;
    }

    public String getDomain() {
        return domain;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
