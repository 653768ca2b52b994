/*
 * Drawing screen that places a DrawView inside the drawer grid and sets up a 12-pixel,
 * round-capped stroke paint. It fills the coloset grid with an eraser button and one button per
 * hex colour, and shows a banner ad. Each colour or eraser button gets a touch listener built from
 * this activity and that entry's string. The save button copies the drawer grid's drawing cache
 * into EditorState.overlayBitmap and sets drawingSaved before going back; the other button goes
 * back without saving.
 */
package com.fenvalia.imgcomeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class DrawSettings extends Activity implements View.OnClickListener , View.OnTouchListener {
 
    /**
     * Assigned in onCreate only after the DrawView is built, so it is still null while the
     * DrawView constructor runs.
     */
    Paint paint;
    DrawView drawView;
    int selectedIndex = 0;
    int paintColor = Color.BLACK;
    
    private AdView adView;  
	private final String adUnitId = "YOUR_AD_UNIT_ID";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_settings);
        
        findViewById(R.id.ImageButton1).setOnClickListener(this);
		findViewById(R.id.ImageButton2).setOnClickListener(this);
		

        GridLayout parentLayout = (GridLayout)findViewById(R.id.drawer);
        
        // Added to the drawer grid, whose drawing cache is what the save button captures, so
        // strokes must render inside this view to be kept.
        drawView = new DrawView(this,this); 
        parentLayout.addView(drawView);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(paintColor);
        // STROKE style with round join and cap draws only outlines, with rounded ends and corners.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(12);
        // Has to follow setContentView, because it looks up the coloset grid in the inflated
        // layout.
        populateColorButtons();
        LinearLayout adLayout = (LinearLayout)findViewById(R.id.caty2);
        
        adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(adUnitId);
		// Index 0 places the banner ahead of the layout's other children.
		adLayout.addView(adView,0);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
    }
    
    
    
    /**
     * Adds one view per list entry, in list order, so the order here is the order of the grid.
     * Every entry except ERASER must be a string that Color.parseColor accepts, such as #RRGGBB.
     */
    void populateColorButtons()
    {
    	List<String> listColors = new ArrayList<String>();
    	listColors.add("ERASER");
    	listColors.add("#000000");
    	listColors.add("#808080");
    	listColors.add("#C0C0C0");
    	listColors.add("#FFFFFF");
    	listColors.add("#800000");
    	listColors.add("#FF0000");
    	listColors.add("#ff9000");
    	listColors.add("#FFFF00");
    	listColors.add("#808000");
    	listColors.add("#008000");
    	listColors.add("#00FF00");
    	listColors.add("#008080");
    	listColors.add("#00FFFF");
    	listColors.add("#000080");
    	listColors.add("#0000FF");
    	listColors.add("#800080");
    	listColors.add("#FF00FF");
    	
    	GridLayout grid = (GridLayout) this.findViewById(R.id.coloset);
    	for(int index = 0 ; index < listColors.size(); index++)
    	{
    		Button button = new Button(this);
    		button.setWidth(10);
    		button.setMaxWidth(10);
    		// This check keeps ERASER away from the parseColor call, which would throw
    		// IllegalArgumentException on it.
    		if((listColors.get(index)).equals("ERASER"))
    		{
    			ImageButton eraserButton = new ImageButton(this);
    			eraserButton.setImageDrawable(getResources().getDrawable(R.drawable.erase2));
    			eraserButton.setMaxWidth(60);
    			eraserButton.setMaxHeight(100);
    			grid.addView(eraserButton);
    			setEraserListener(eraserButton , (listColors.get(index)));
    			
    		}
    		else {
    		button.setBackgroundColor(Color.parseColor((listColors.get(index))));
    		grid.addView(button);
    		setColorListener(button , (listColors.get(index)));
    		}
    	}
    	
    }
  
    /**
     * Each colour button's listener gets this activity and that button's own hex string.
     */
    void setColorListener(Button button,String color)
    {
    	button.setOnTouchListener(new PenColorTouchListener(this,color));
    	
    }
    
    /**
     * The eraser is handled by ColorTouchListener with the ERASER string, not by the pen listener
     * the colour buttons use.
     */
    void setEraserListener(ImageButton button,String color)
    {
    	button.setOnTouchListener(new ColorTouchListener(this,color));
    	
    }
    
    

    public void onClick(View v)
	{
		if (v.getId() == R.id.ImageButton1)
		{
			// Leaves without setting drawingSaved or overlayBitmap.
			onBackPressed();
		}	
			else if (v.getId() == R.id.ImageButton2)
			{
				// The whole drawer grid is captured, so any other view added to it would end up in
				// the saved bitmap too.
				GridLayout grid = (GridLayout)findViewById(R.id.drawer);
				// drawingSaved is set before leaving, so the caller can tell a saved drawing from a
				// plain back press.
				EditorState.drawingSaved = 1;
				// The drawing cache must be enabled before getDrawingCache, or no bitmap of the
				// grid's current drawing is built.
				// A copy is kept, as the cache is recycled when this screen is destroyed.
				grid.setDrawingCacheEnabled(true);
				EditorState.overlayBitmap = grid.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
				onBackPressed();
			}
		
	}
    
    
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		// Returning false leaves the event to the touched view's own handling.
		return false;
	}




}
