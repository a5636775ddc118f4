/*
 * Keeps app settings in one private SharedPreferences file behind a process-wide singleton. It
 * offers typed getters and setters plus Gson-backed storage for objects and lists. getInstance
 * must run before any other method, because it opens the file that every accessor dereferences.
 * Most writes go through apply, which returns before the change reaches disk. setCookies instead
 * commits synchronously and reports whether the write succeeded.
 */
package com.torlezo.attendance.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder

public class PrefManager private constructor() {
    companion object {
        private const val PREF_NAME = "DEALER_APP_PREF"
        private var prefManager: PrefManager? = null
        private var sharedPreferences: SharedPreferences? = null

        /**
         * Only the first call's context opens the file; later calls ignore their context and
         * return the cached instance.
         */
        fun getInstance(context: Context): PrefManager {
            if (null == prefManager) {
                prefManager = PrefManager()
                sharedPreferences = context.getSharedPreferences(
                    PREF_NAME,
                    Context.MODE_PRIVATE
                )
            }
            return prefManager!!
        }
    }


    fun putInt(key: String, value: Int) {
        val editor = sharedPreferences!!.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getInt(key: String): Int {
        return sharedPreferences!!.getInt(key, 0)
    }

    fun putString(key: String, value: String) {
        val editor = sharedPreferences!!.edit()
        editor.putString(key, value)
        editor.apply()
    }

    public fun getString(key: String): String {
        // A missing key returns the empty default, so callers test for emptiness rather than null,
        // as SupportInterceptor does with the access token.
        return sharedPreferences!!.getString(key, "")!!
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = sharedPreferences!!.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    public fun getBoolean(key: String): Boolean {
        return sharedPreferences!!.getBoolean(key, false)
    }

    fun <T> putObject(key: String, obj: T?) {
        val editor = sharedPreferences!!.edit()
        val gson = GsonBuilder().create()
        editor.putString(key, gson.toJson(obj))
        editor.apply()
    }

    /**
     * Returns null when nothing was stored under the key; otherwise Gson rebuilds an instance of c
     * from the saved JSON.
     */
    fun <T> getObject(key: String, c: Class<T>): T? {
        val gson = GsonBuilder().create()
        val objString = sharedPreferences?.getString(key, null)
        return if (objString != null) {
            gson.fromJson(objString, c)
        } else {
            null
        }
    }

    fun <T> putObjectList(key: String, objectList: ArrayList<T>) {
        val editor = sharedPreferences!!.edit()
        val gson = GsonBuilder().create()
        editor.putString(key, gson.toJson(objectList))
        editor.apply()
    }

    public fun getCookies(): HashSet<String>{
        // Reads the string set stored under the fixed cookies key, falling back to an empty set
        // when none was saved.
        return sharedPreferences?.getStringSet("cookies",HashSet<String>()) as HashSet<String>
    }
    public fun setCookies(cookies: HashSet<String>):Boolean{
        return sharedPreferences?.edit()?.putStringSet("cookies",cookies)?.commit()!!
    }


}
