/*
 * Holds a nullable list of search entries, null until assigned.
 */
package com.torlezo.attendance.utils

class CommonSearchWrapperModel {
    var searchList: ArrayList<CommonSearchListModel>? = null
}
