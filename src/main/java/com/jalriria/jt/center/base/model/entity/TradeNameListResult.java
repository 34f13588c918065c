/*
 * Serializable search result for one product name that also carries the material category it
 * belongs to, as both a name and an id. Every field starts as an empty string, never null, until a
 * setter replaces it.
 */
package com.jalriria.jt.center.base.model.entity;

import java.io.Serializable;

/**
 * 搜索到的商品（品名），带其物料分类
 */
public class TradeNameListResult implements Serializable {

    private String id = "";
    private String productName = "";
    /**
     * category holds the category name and categoryId its key; they are set separately and nothing
     * here checks that they match.
     */
    private String category = "";
    private String categoryId = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
