/*
 * Holds a set of customer lists, one per key of a JSON object: the key "#" and each capital letter
 * from A to Z. Each list field has a plain getter and setter. Nothing here fills, sorts or checks
 * the lists, so any field may be null. No state is shared between fields, and no call order is
 * needed.
 */
package com.renvanix.customermgt.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerListBean {

    @SerializedName("#")
    private List<CustomerItemListBean> ss;
    /**
     * The letter fields have no annotation, so Gson matches each one to the JSON key spelled
     * exactly like the field, case included: key "A" fills A, while a lowercase "a" fills nothing.
     * A key absent from the input leaves its field null, while an empty JSON array gives an empty
     * list.
     */
    private List<CustomerItemListBean> A;
    private List<CustomerItemListBean> B;
    private List<CustomerItemListBean> C;
    private List<CustomerItemListBean> D;
    private List<CustomerItemListBean> E;
    private List<CustomerItemListBean> F;
    private List<CustomerItemListBean> G;
    private List<CustomerItemListBean> H;
    private List<CustomerItemListBean> I;
    private List<CustomerItemListBean> J;
    private List<CustomerItemListBean> K;
    private List<CustomerItemListBean> L;
    private List<CustomerItemListBean> M;
    private List<CustomerItemListBean> N;
    private List<CustomerItemListBean> O;
    private List<CustomerItemListBean> P;
    private List<CustomerItemListBean> Q;
    private List<CustomerItemListBean> R;
    /**
     * S is its own field and has nothing to do with ss: getS and getSs return different lists, so
     * keep them apart when editing.
     */
    private List<CustomerItemListBean> S;
    private List<CustomerItemListBean> T;
    private List<CustomerItemListBean> U;
    private List<CustomerItemListBean> V;
    private List<CustomerItemListBean> W;
    private List<CustomerItemListBean> X;
    private List<CustomerItemListBean> Y;
    private List<CustomerItemListBean> Z;

    /**
     * Returns the list read from the "#" key, or null when that key was absent or nothing set it.
     */
    public List<CustomerItemListBean> getSs() {
        return ss;
    }

    /**
     * Stores the given reference itself, so later changes to the caller's list show through getSs.
     */
    public void setSs(List<CustomerItemListBean> ss) {
        this.ss = ss;
    }

    public List<CustomerItemListBean> getA() {
        return A;
    }

    /**
     * Like every setter here, keeps the passed list as is, with no copy and no null check; passing
     * null makes getA return null again.
     */
    public void setA(List<CustomerItemListBean> list) {
        A = list;
    }

    public List<CustomerItemListBean> getB() {
        return B;
    }

    public void setB(List<CustomerItemListBean> list) {
        B = list;
    }

    public List<CustomerItemListBean> getC() {
        return C;
    }

    public void setC(List<CustomerItemListBean> list) {
        C = list;
    }

    public List<CustomerItemListBean> getD() {
        return D;
    }

    public void setD(List<CustomerItemListBean> list) {
        D = list;
    }

    public List<CustomerItemListBean> getE() {
        return E;
    }

    public void setE(List<CustomerItemListBean> list) {
        E = list;
    }

    public List<CustomerItemListBean> getF() {
        return F;
    }

    public void setF(List<CustomerItemListBean> list) {
        F = list;
    }

    public List<CustomerItemListBean> getG() {
        return G;
    }

    public void setG(List<CustomerItemListBean> list) {
        G = list;
    }

    public List<CustomerItemListBean> getH() {
        return H;
    }

    public void setH(List<CustomerItemListBean> list) {
        H = list;
    }

    public List<CustomerItemListBean> getI() {
        return I;
    }

    public void setI(List<CustomerItemListBean> list) {
        I = list;
    }

    public List<CustomerItemListBean> getJ() {
        return J;
    }

    public void setJ(List<CustomerItemListBean> list) {
        J = list;
    }

    public List<CustomerItemListBean> getK() {
        return K;
    }

    public void setK(List<CustomerItemListBean> list) {
        K = list;
    }

    public List<CustomerItemListBean> getL() {
        return L;
    }

    public void setL(List<CustomerItemListBean> list) {
        L = list;
    }

    public List<CustomerItemListBean> getM() {
        return M;
    }

    public void setM(List<CustomerItemListBean> list) {
        M = list;
    }

    public List<CustomerItemListBean> getN() {
        return N;
    }

    public void setN(List<CustomerItemListBean> list) {
        N = list;
    }

    public List<CustomerItemListBean> getO() {
        return O;
    }

    public void setO(List<CustomerItemListBean> list) {
        O = list;
    }

    public List<CustomerItemListBean> getP() {
        return P;
    }

    public void setP(List<CustomerItemListBean> list) {
        P = list;
    }

    public List<CustomerItemListBean> getQ() {
        return Q;
    }

    public void setQ(List<CustomerItemListBean> list) {
        Q = list;
    }

    public List<CustomerItemListBean> getR() {
        return R;
    }

    public void setR(List<CustomerItemListBean> list) {
        R = list;
    }

    public List<CustomerItemListBean> getS() {
        return S;
    }

    public void setS(List<CustomerItemListBean> list) {
        S = list;
    }

    public List<CustomerItemListBean> getT() {
        return T;
    }

    public void setT(List<CustomerItemListBean> list) {
        T = list;
    }

    public List<CustomerItemListBean> getU() {
        return U;
    }

    public void setU(List<CustomerItemListBean> list) {
        U = list;
    }

    public List<CustomerItemListBean> getV() {
        return V;
    }

    public void setV(List<CustomerItemListBean> list) {
        V = list;
    }

    public List<CustomerItemListBean> getW() {
        return W;
    }

    public void setW(List<CustomerItemListBean> list) {
        W = list;
    }

    public List<CustomerItemListBean> getX() {
        return X;
    }

    public void setX(List<CustomerItemListBean> list) {
        X = list;
    }

    public List<CustomerItemListBean> getY() {
        return Y;
    }

    public void setY(List<CustomerItemListBean> list) {
        Y = list;
    }

    /**
     * Z is the last letter field. A key outside "#" and A to Z, such as a digit, has no field
     * here, and Gson skips it.
     */
    public List<CustomerItemListBean> getZ() {
        return Z;
    }

    public void setZ(List<CustomerItemListBean> list) {
        Z = list;
    }
}
