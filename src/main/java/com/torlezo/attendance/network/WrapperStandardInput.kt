/*
 * Wraps a request payload with optional user and company identifiers.
 */
package com.torlezo.attendance.network

class WrapperStandardInput<T> {
    var data: T
    var userGuid:String?=null
    var companyGuid:String?=null
    constructor(data:T){
        this.data=data
    }

}
