package com.cybelia.hub.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.cybelia.hub.app.LocalContext

import java.io.Serializable

/*
Multilingual string container class
implements basic methods for supported languages string operation
 */
class MString() : Parcelable,Serializable {
    private val translations = mutableMapOf<String, String>()

    /*
      init mstring with latest selected locale
     */
    @JvmOverloads
    constructor(defaultValue : String, defaultLang:String= LocalContext.getInstance().locale) : this(){
        // Keys are lowercased on every write and read, so "EN" and "en" share one entry.
        translations[defaultLang.lowercase()]=defaultValue
    }

    /*
        get string value associated with given language or empty string
     */
    @JvmOverloads
    operator fun get(lang:String=LocalContext.getInstance().locale):String{
        val value = translations[lang.lowercase()]
        // A stored literal "null", in any case, reads as empty, as does a missing language.
        if(value==null || value.equals("null",true))
            return ""
        return value
    }

    /*
        get all stored translations for display on edit
     */
    fun getAll():Map<String,String>{
        // Returns a read-only copy, so callers cannot change the stored translations.
        return translations.toMap()
    }

    /*
        check if the string for the current locale is empty
     */
    val isEmpty: Boolean
        get() {
            // Checks only the current locale; other languages may still hold text.
            return get().isEmpty()
        }
    /*
     store current locale related string value
   */
    fun put(value:String){
        put(LocalContext.getInstance().locale,value)
    }

    /*
       store given lang related string
     */
    fun put(lang:String,value:String){
        translations[lang.lowercase()]=value
    }

    override fun toString(): String {
        return  translations.toString()
    }

    //region parcelable implementation
    override fun writeToParcel(dest: Parcel, flags: Int) {
        /*
         translations are written as a bundle and restored as mstring
         */
        val data = Bundle()
        translations.forEach{ (k,t) ->data.putString(k,t) }
        dest.writeBundle(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MString> {
        override fun createFromParcel(src: Parcel): MString {
            // A missing bundle gives an empty MString rather than failing.
            val source = src.readBundle(MString::class.java.classLoader) ?: Bundle()
            val t = MString()
            // Bundle keys were written already lowercased, so the restored map keeps the same
            // keys.
            source.keySet().forEach { k ->
                t.put(k,source.getString(k)?:"")
            }
            return t
        }

        override fun newArray(size: Int): Array<MString?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
