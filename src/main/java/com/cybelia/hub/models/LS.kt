package com.cybelia.hub.models

/**
 * Container for models representation with localizaed fields as LS array
 * json structure:
 *{
   text1:[
       {lang:'en',value:'_m_text1'},
       {lang:'uk',value:'_m_текст1'},
       {lang:'ru',value:'_m_текст1' }
   ]
 * }
 */
data class LS (val lang:String,val value:String)
