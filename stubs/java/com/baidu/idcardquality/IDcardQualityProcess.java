// Stand-in for the Baidu ID-card quality model (com.baidu.idcardquality), not served (vendor native
// model): no model is ever loaded here, so there is nothing to release.
package com.baidu.idcardquality;

public class IDcardQualityProcess {

    private static final IDcardQualityProcess INSTANCE = new IDcardQualityProcess();

    public static IDcardQualityProcess getInstance() {
        return INSTANCE;
    }

    public void releaseModel() {
    }
}
