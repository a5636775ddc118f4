/*
 * One filter as a key/value pair; both default to empty strings.
 */
package com.torlezo.attendance.utils

class CommonSortFilterModel {
    var key: String = ""
    var value: String = ""
}
