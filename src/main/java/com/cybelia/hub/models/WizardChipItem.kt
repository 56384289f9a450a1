package com.cybelia.hub.models

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cybelia.hub.view_presenter.multi_command_wizard.Form
import com.cybelia.hub.view_presenter.multi_command_wizard.NlcCommand

/*
  navigation item data class for multi command wizard view
  Chip widget context item represent one of the steps forward in the process
  of data gathering for creating a command
 */
class WizardChipItem(
    val id: Int,
    val title:Array<LS>,
    val child: List<WizardChipItem>?=null,
    val form:Form?=null) {
    var formLevel:Int = 1
    // index of the selected child, -1 if none
    var selectedChild: Int = -1
    var nlcCommand: NlcCommand?=null
    /*
   command data collector which produces partial output for each data entry node
   */
    fun getOutput(vararg parents: WizardChipItem): NLC? {
        return when {
            // Children take priority, so a node that has both children and a form never reaches
            // its form.
            child?.isNotEmpty() == true -> {
                // With nothing selected (-1) or an index past the end, there is no output.
                if (child.size>selectedChild && selectedChild>-1)
                    // This node is appended to the chain, so the form receives the path from root
                    // to leaf.
                    child[selectedChild].getOutput(*parents, this)
                else
                    null
            }
            form!=null -> form.getOutput(*parents, this)
            else -> null
        }
    }

    /*
        get localized title for requested language
     */
    fun getTitle(lang:String):String{
        // Matching is exact and case-sensitive; an unknown language gives an empty string.
        return title.firstOrNull { it.lang==lang}?.value?:""
    }

    fun getView(inflater: LayoutInflater, parent: ViewGroup, command: NlcCommand?,vararg parentIDs: WizardChipItem): View? {
        return when {
            child?.isNotEmpty() == true -> {
                if (child.size>selectedChild && selectedChild>-1)
                    child[selectedChild].getView(inflater,parent,command, *parentIDs,this)
                else
                    null
            }
            form!=null -> form.getView(inflater,parent, command,*parentIDs,this)
            else -> null
        }
    }

    fun passEditTarget(nlcCommand:NlcCommand){
        this.nlcCommand=nlcCommand
    }

    /*
       starts the selected child, or the form if this node has no children
     */
    fun start(vararg parents: WizardChipItem){
        when {
            child?.isNotEmpty() == true -> {
                // Does nothing when no valid child is selected.
                if (child.size>selectedChild && selectedChild>-1)
                    child[selectedChild].start(*parents,  this)
            }
            form!=null -> form.start(*parents,  this)
            else -> Unit
        }
    }
}
