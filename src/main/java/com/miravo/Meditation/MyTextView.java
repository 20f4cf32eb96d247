/*
 * TextView that loads "fonts/IRAN Sans.ttf" from each of its three constructors, skipping that
 * load in the layout editor, where isInEditMode is true. setBold and setNormal swap between the
 * bold and regular asset files, and every call creates a new Typeface from the asset.
 */
package com.miravo.Meditation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

// THIS CLASS SUPPORTS THE IRAN SANS FONT FOR BOLD AND NORMAL TEXT
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
        applyFont();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    private void applyFont() {
        // The editor preview skips the asset load; setBold and setNormal have no such check.
        if (!this.isInEditMode()) {
            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRAN Sans.ttf");
            setTypeface(myTypeface);
        }
    }
    public void setBold(){
    	Typeface t = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRAN Sans Bold.ttf");
    	setTypeface(t);
    }
    public void setNormal(){
    	Typeface t = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRAN Sans.ttf");
    	setTypeface(t);
    }
    
}
