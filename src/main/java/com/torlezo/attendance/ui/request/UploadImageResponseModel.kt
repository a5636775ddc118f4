/*
 * Image upload result holding a message, folder and stored file names, and a validationType that
 * defaults to 4.
 */
package com.torlezo.attendance.ui.request

class UploadImageResponseModel {
    var message: String? = ""
    var validationType = 4
    var folderName: String? = ""
    var fileDbName: String? = null
    var fileName: String? = null
    var resizedImageDbFileName: String? = null
}
