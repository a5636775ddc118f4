/*
 * Image upload request with a file name and base64 content; folderName defaults to "attendance".
 */
package com.torlezo.attendance.ui.request

class UploadImageModel {
    var fileName: String ?= null
    var base64String:String?= null
    var folderName: String? = "attendance"
}
