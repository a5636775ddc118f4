/*
 * Gson model pairing an integer code with a nested Message, both defaulted.
 */
package com.torlezo.attendance.network

import com.google.gson.annotations.SerializedName

data class Error(

	@SerializedName("code") val code : Int = 0,
	@SerializedName("message") val message : Message = Message()
)
