/*
 * Wraps an inflated layout that holds a vertical RecyclerView of FAQ blocks backed by a
 * CustomFaqAdapter. setList picks which blocks to show from a list of sections.
 */
package com.lanlevio.module.shared.util.uicomponent.faq

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.data.model.faq.DataBlock
import com.lanlevio.module.data.model.faq.Section

import app.resources2.LayoutRes
import app.resources2.ViewIds

class CustomFaqList : FrameLayout {

    lateinit var recyclerView : RecyclerView
    private val customFaqAdapter = CustomFaqAdapter()



    /**
     * The shorter constructors chain to the three-argument one, so init runs exactly once per
     * instance.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr){
        init()
    }

    private fun init() {
        inflate(context, LayoutRes.custom_faq_list, this)
        // The list view only exists once the layout has been inflated
        recyclerView = findViewById(ViewIds.custom_faq_rv)
        setupRecycler()
    }

    private fun setupRecycler(){
        recyclerView.layoutManager = LinearLayoutManager(context ,RecyclerView.VERTICAL, false)
        recyclerView.adapter = customFaqAdapter
    }

    /**
     * Only a type equal to GENERAL_DISCUSSION shows data, taken from the first section alone; any
     * other type passes an empty list. A matching type with an empty sectionList throws
     * IndexOutOfBoundsException, and the cast needs the blocks to be an ArrayList.
     */
    fun setList(sectionList: List<Section>, type : String){
        val dataBlockList = if (type == GENERAL_DISCUSSION) {
            sectionList[0].dataBlockList
        }else{
            ArrayList<DataBlock>()
        }
        customFaqAdapter.addToList(dataBlockList as ArrayList<DataBlock>)
    }

    companion object{
        const val GENERAL_DISCUSSION = "Duvidas_Gerais"
    }
}
