/*
 * Shows a full-screen, horizontally scrolling list of drawable images. The snap helper supplies
 * the image list, the adapter binds that list to the RecyclerView, and the same helper is then
 * attached so that swipes settle on a single item.
 */
package com.ralvoro.moulid

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MainActivity : AppCompatActivity() {

    /**
     * The window feature request has to come before setContentView, which is why the full-screen
     * setup runs ahead of layout inflation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        /***********************FULL SCREEN*****************/
        // No status bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val snapHelperOneByOne = SnapHelperOneByOne()

        findViewById<RecyclerView>(R.id.moulid_rcv).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = MyAdapter(this, snapHelperOneByOne.genarateData())
        findViewById<RecyclerView>(R.id.moulid_rcv).adapter = adapter

        snapHelperOneByOne.attachToRecyclerView(findViewById<RecyclerView>(R.id.moulid_rcv))
    }
}
