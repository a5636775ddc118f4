/*
 * Sort, paging and filter settings for a list request; paging defaults to page 1 with limit 1.
 */
package com.torlezo.attendance.utils

class CommonSortFilterWrapperModel {
    var sortBY: String = ""
    var sortOrder: String = ""
    var pageIndex: Int = 1
    var limit: Int = 1
    var listOfFilter: ArrayList<CommonSortFilterModel>? = null
    var customerGuid: String? = null
}
