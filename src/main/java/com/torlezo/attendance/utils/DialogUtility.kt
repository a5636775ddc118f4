package com.torlezo.attendance.utils

/**
 * One shared instance for the bottom sheets.
 */
class DialogUtility private constructor() {
    companion object {
        private var instance: DialogUtility? = null

        fun getInstance(): DialogUtility {
            if (instance == null) instance = DialogUtility()
            return instance!!
        }
    }
}
