package com.jalriria.jt.casual.revision.model.entity;

import java.io.Serializable;

/**
 * Result type of ViewModelApplyVerify.searchResult, which no request fills yet.
 */
public class ApplySearchInfoResult implements Serializable {
}
