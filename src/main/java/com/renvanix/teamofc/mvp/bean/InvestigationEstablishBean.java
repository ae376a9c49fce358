package com.renvanix.teamofc.mvp.bean;

/**
 * des 摸底接口
 */
@Deprecated
public class InvestigationEstablishBean {

}
