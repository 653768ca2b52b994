/*
 * Emoji picker that shows one of six sprite sheets, chosen by the category buttons, as 100 by 100
 * tiles in GridLayout1. Each tile is an ImageView with its own SaveClickListener. onCreate shows
 * the face set first and adds a banner ad, and ImageButton0 goes back. loadEmojiSet keeps its
 * working state in the fields imageX, imageY, width, height and tileIndex, so calls must not
 * overlap; being a view method, it runs on the UI thread.
 */
package com.fenvalia.imgcomeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class EmoSettings extends Activity implements View.OnClickListener , View.OnTouchListener 
{

	private AdView adView;  
	private final String adUnitId = "YOUR_AD_UNIT_ID";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emogies_settings);
		
		// All seven buttons share onClick, which tells them apart by id.
		findViewById(R.id.ImageButton0).setOnClickListener(this);
		
		findViewById(R.id.ImageButton1).setOnClickListener(this);
		
		findViewById(R.id.ImageButton2).setOnClickListener(this);
		
		findViewById(R.id.ImageButton3).setOnClickListener(this);
		
		findViewById(R.id.ImageButton4).setOnClickListener(this);
		
		findViewById(R.id.ImageButton5).setOnClickListener(this);
		
		findViewById(R.id.ImageButton6).setOnClickListener(this);
		
		// Shows the face set on open, the same call that ImageButton1 makes.
		loadEmojiSet(73,"face",12);
		LinearLayout adLayout = (LinearLayout)findViewById(R.id.caty2);
		
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(adUnitId);
		adLayout.addView(adView,0);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
	}
	
	
	
	
	/**
	 * Cuts count tiles from the sheet chosen by name. The column comes from which index list
	 * matches, giving imageX = 100 × (index mod 6), and the row from the imageY chain. For
	 * example, index 14 is in the third list, so imageX = 200; tileIndex passed 12 two tiles
	 * earlier, so imageY = 200, and the tile is the region at (200, 200). name must be one of the
	 * six values tested below, or src stays null.
	 */
	void loadEmojiSet(int count,String name,int rowCount)
	{
		int index = 0;
		GridLayout emoLayout = (GridLayout)findViewById(R.id.GridLayout1);
		// Clearing first makes a category switch replace the tiles instead of adding to them.
		emoLayout.removeAllViews();
		emoLayout.setRowCount(rowCount);
		// tileIndex is a field that keeps its value between calls, so without this reset a second
		// category would start on a later sheet row.
		tileIndex = 0;
		Bitmap src = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inScaled false keeps the sheet at its stored pixel size, so the fixed 100-pixel offsets
		// line up with the tiles on any screen density.
		options.inScaled = false;
		if(name.equals("face"))
		{
			src = BitmapFactory.decodeResource(this.getResources(),R.drawable.origset,options);
		}
		else if(name.equals("people"))
			src = BitmapFactory.decodeResource(this.getResources(),R.drawable.peoset,options);
		else if(name.equals("anim"))
			src = BitmapFactory.decodeResource(this.getResources(),R.drawable.animset,options);
		else if(name.equals("natu"))
			src = BitmapFactory.decodeResource(this.getResources(),R.drawable.natreset,options);
		else if(name.equals("food"))
			src = BitmapFactory.decodeResource(this.getResources(),R.drawable.foodsset,options);
		else if(name.equals("objs"))
			src = BitmapFactory.decodeResource(this.getResources(),R.drawable.objset,options);
		// imageY is set only at the first tile of each row of six and keeps its value for the next
		// five, because it is a field that outlives each loop pass.
		while(index < count)
		{
			// six tiles per row of the sheet; move down one row every sixth tile
			if(tileIndex == 0)
				imageY = 0;
			else if(tileIndex == 6)
				imageY = 100;
			else if(tileIndex == 12)
				imageY = 200;
			else if(tileIndex == 18)
				imageY = 300;
			else if(tileIndex == 24)
				imageY = 400;
			else if(tileIndex == 30)
				imageY = 500;
			else if(tileIndex == 36)
				imageY = 600;
			else if(tileIndex == 42)
				imageY = 700;
			else if(tileIndex == 48)
				imageY = 800;
			else if(tileIndex == 54)
				imageY = 900;
			else if(tileIndex == 60)
				imageY = 1000;
			else if(tileIndex == 66)
				imageY = 1100;
			else if(tileIndex == 72)
				imageY = 1100;
			
			// Column 0 of the sheet. The six branches differ only in the imageX they use.
			if(index == 0 || index==6 || index==12 || index==18 || index==24 || index==30 || index==36 || index==42 || index==48 || index==54 || index==60 || index==66 )
			{
				ImageView imageView = new ImageView(this);
				imageX = 0;
				width = 100;
				height = 100;
				// With a null matrix this copies the 100 by 100 region at (imageX, imageY); a
				// region that reaches past the sheet's edge makes createBitmap throw
				// IllegalArgumentException.
				Bitmap temp = Bitmap.createBitmap(src,imageX,imageY,width,height,null, false);
				imageView.setImageBitmap(temp);
				emoLayout.addView(imageView);
				setTileClickListener(imageView);
				Log.d("IMG CRASH CHK", "SEC END IN 0 ");
			}
			else if(index==1 || index==7 || index==13 || index==19 || index==25 || index==31 || index==37 || index==43 || index==49 || index==55 || index==61 || index==67 )
			{
				ImageView imageView = new ImageView(this);
				imageX = 100;
				width = 100;
				height = 100;
				Bitmap temp = Bitmap.createBitmap(src,imageX,imageY,width,height,null, false);
				imageView.setImageBitmap(temp);
				emoLayout.addView(imageView);
				setTileClickListener(imageView);
				Log.d("IMG CRASH CHK", "SEC END IN 1 ");
			}
			else if(index==2 || index==8 || index==14 || index==20 || index==26 || index==32 || index==38 || index==44 || index==50 || index==56 || index==62 || index==68 )
			{
				ImageView imageView = new ImageView(this);
				imageX = 200;
				width = 100;
				height = 100;
				Bitmap temp = Bitmap.createBitmap(src,imageX,imageY,width,height,null, false);
				imageView.setImageBitmap(temp);
				emoLayout.addView(imageView);
				setTileClickListener(imageView);
				Log.d("IMG CRASH CHK", "SEC END IN 2 ");
			}
			else if(index==3 || index==9 || index==15 || index==21 || index==27 || index==33 || index==39 || index==45 || index==51 || index==57 || index==63 || index==69 )
			{
				ImageView imageView = new ImageView(this);
				imageX = 300;
				width = 100;
				height = 100;
				Bitmap temp = Bitmap.createBitmap(src,imageX,imageY,width,height,null, false);
				imageView.setImageBitmap(temp);
				emoLayout.addView(imageView);
				setTileClickListener(imageView);
				Log.d("IMG CRASH CHK", "SEC END IN 3 ");
			}
			else if(index==4 || index==10 || index==16 || index==22 || index==28 || index==34 || index==40 || index==46 || index==52 || index==58 || index==64 || index==70 )
			{
				ImageView imageView = new ImageView(this);
				imageX = 400;
				width = 100;
				height = 100;
				Bitmap temp = Bitmap.createBitmap(src,imageX,imageY,width,height,null, false);
				imageView.setImageBitmap(temp);
				emoLayout.addView(imageView);
				setTileClickListener(imageView);
				Log.d("IMG CRASH CHK", "SEC END IN 4 ");
			}
			else if(index==5 || index==11 || index==17 || index==23 || index==29 || index==35 || index==41 || index==47 || index==53 || index==59 || index==65 || index==71 )
			{
				ImageView imageView = new ImageView(this);
				imageX = 500;
				width = 100;
				height = 100;
				Bitmap temp = Bitmap.createBitmap(src,imageX,imageY,width,height,null, false);
				imageView.setImageBitmap(temp);
				emoLayout.addView(imageView);
				setTileClickListener(imageView);
				Log.d("IMG CRASH CHK", "SEC END IN 5 ");
			}
			// Both counters start at 0 and advance together, so the sheet row follows index / 6.
			tileIndex++;
			index++;
		}
		
	}
	
	
	
	/**
	 * Each tile gets its own SaveClickListener holding this activity and that tile's view.
	 */
	void setTileClickListener(ImageView view)
	{
		view.setOnClickListener(new SaveClickListener(this,view));
	}

	
	/**
	 * Working values for the tile being cut. As fields rather than locals, they keep their values
	 * across loop passes and across calls.
	 */
	int imageX = 0 ,imageY = 0 ,width = 0,height = 0;
	int tileIndex = 0;
		
	@Override
	public void onClick(View v)
	{
		// Each category passes its tile count, sheet name and grid row count: people has 54 tiles,
		// nine full rows of six on the sheet, which matches rowCount 9.
		if(v.getId() == R.id.ImageButton0)
		{
			onBackPressed();
		}
		else if(v.getId() == R.id.ImageButton1)
			loadEmojiSet(73,"face",12);
		 else if(v.getId() == R.id.ImageButton2)
			loadEmojiSet(54,"people",9);
		else if(v.getId() == R.id.ImageButton3)
			loadEmojiSet(48,"anim",8);
		else if(v.getId() == R.id.ImageButton4)
			loadEmojiSet(50,"natu",9);
		else if(v.getId() == R.id.ImageButton5)
			loadEmojiSet(38,"food",7);
		else if(v.getId() == R.id.ImageButton6)
			loadEmojiSet(54,"objs",9);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Touches are not consumed here and fall through to the view's own handling.
		return false;
	}

}
