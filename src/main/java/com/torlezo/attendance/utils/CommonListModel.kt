/*
 * Generic container for a paged list response, holding the item list plus several count fields.
 * Gson fills it from JSON using the @SerializedName keys. Every count is private and nullable and
 * is exposed read-only through a getter. The constructor argument t is not stored.
 */
package com.torlezo.attendance.utils

import com.google.gson.annotations.SerializedName

class CommonListModel<T>(t: T) {

    /**
     * This field has no annotation, so Gson maps it from the JSON key "dataList". It is null when
     * that key is absent.
     */
    var dataList: ArrayList<T>? = null

    /**
     * Each count stays null when its key is missing from the response, so callers of the getters
     * must handle null rather than assume zero.
     */
    @SerializedName("totalCount")
    private var totalCount: Int? = null

    @SerializedName("pageSize")
    private var pageSize: Int? = null

    @SerializedName("activatedCount")
    private var activatedCount: Int? = null

    @SerializedName("disabledCount")
    private var disabledCount: Int? = null

    @SerializedName("enabledCount")
    private var enabledCount: Int? = null

    @SerializedName("enabledCustomerCount")
    private var enabledCustomerCount: Int? = null

    @SerializedName("activatedCustomerCount")
    private var activatedCustomerCount: Int? = null

    @SerializedName("inActiveCustomerCount")
    private var inActiveCustomerCount: Int? = null


    fun getPageSize(): Int? {
        return pageSize
    }

    fun getTotalCount(): Int? {
        return totalCount
    }

    fun getActivatedCount(): Int? {
        return activatedCount
    }

    fun getDisabledCount(): Int? {
        return disabledCount
    }

    fun getEnabledCount(): Int? {
        return enabledCount
    }

    fun getEnabledCustomerCount(): Int? {
        return enabledCustomerCount
    }

    fun getActivatedCustomerCount(): Int? {
        return activatedCustomerCount
    }

    fun getInActiveCustomerCount(): Int? {
        return inActiveCustomerCount
    }

}
