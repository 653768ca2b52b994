/*
 * Colour picker screen with three bars for red, green and blue and a button whose background
 * previews the mix. Each touch on a bar sets its progress from the touch position and repaints the
 * preview; the checkbox switches the preview between transparent and the mixed colour. The save
 * button writes the colour into EditorState, as text colour or background colour depending on
 * textColorState, and then goes back. The other image button goes back without writing anything.
 */
package com.fenvalia.imgcomeditor;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;

public class ColorPicker extends Activity implements View.OnClickListener , View.OnTouchListener
{
	/**
	 * All three bars are read again on each touch, so the preview reflects every channel, not only
	 * the one touched.
	 */
	SeekBar redSeekBar,greenSeekBar,blueSeekBar;
	Button colorPreview;
	
	/**
	 * These start at 0, so saving before any bar is touched stores black unless the box is
	 * checked.
	 */
	int redValue = 0;
	int blueValue = 0;
	int greenValue = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.colorpicker);
		
		CheckBox checkbox = (CheckBox)findViewById(R.id.checkBox1);
		checkbox.setOnClickListener(this);
		colorPreview= (Button)findViewById(R.id.button11);
		colorPreview.setOnClickListener(this);
		
		findViewById(R.id.ImageButton1).setOnClickListener(this);
		
		findViewById(R.id.ImageButton2).setOnClickListener(this);
		
		redSeekBar = (SeekBar)findViewById(R.id.seekBar1); 
		// The bars are driven by touch listeners: onTouch sets progress itself and returns true,
		// which consumes the event, so the bar's own touch handling does not run.
		redSeekBar.setOnTouchListener(this);
		
		greenSeekBar = (SeekBar)findViewById(R.id.seekBar2); 
		greenSeekBar.setOnTouchListener(this);
		
		blueSeekBar = (SeekBar)findViewById(R.id.seekBar3); 
		blueSeekBar.setOnTouchListener(this);
		
	}	
		public void onClick(View v)
		{
			if (v.getId() == R.id.ImageButton1)
			{
				// Leaves without changing EditorState.
				onBackPressed();
			}
			else
			if (v.getId() == R.id.ImageButton2)
			{
				CheckBox transparent = (CheckBox) findViewById(R.id.checkBox1);
				
				// The color goes to textColor when textColorState is 1, and textColorState moves to 2.
				// Otherwise it goes to backgroundColor and backgroundColorPicked is set to 1.
				if(EditorState.textColorState == 1)
				{
					EditorState.textColorState = 2;
					if (transparent.isChecked() )
					{ 
						EditorState.textColor = Color.TRANSPARENT;
					}
					else
					{
					 EditorState.textColor = Color.rgb(redValue, greenValue, blueValue);
					}
					 
				}
				else
				{
					EditorState.backgroundColorPicked = 1;
					if (transparent.isChecked() )
					{ 
						EditorState.backgroundColor = Color.TRANSPARENT;
					}
					else
					{
					 EditorState.backgroundColor = Color.rgb(redValue, greenValue, blueValue);
					}
				}
				
				// Leaves only after EditorState has been written.
				onBackPressed();
				
			}
			else if (v.getId() == R.id.checkBox1)
			{
				// The click listener runs after the box has toggled, so isChecked gives the new
				// state.
				CheckBox transparent = (CheckBox) findViewById(R.id.checkBox1);
				
				// Checking the box makes the preview transparent; unchecking shows the slider
				// colour again.
				if (transparent.isChecked() )
				{ 
					colorPreview.setBackgroundColor(Color.TRANSPARENT);
				}
				else
				{
					colorPreview.setBackgroundColor(Color.rgb(redValue, greenValue, blueValue));
				}

			}
		}
		
		/**
		 * Sets the touched bar's progress from the touch x, scaled by the bar's max over its width
		 * and clamped by the bar to its range. The preview is rebuilt from all three bars.
		 */
		public boolean onTouch(View v, MotionEvent m)
		{
			if (v.getId() == R.id.seekBar1)
			{
				// getX is a float, so the scaling is done in floats and then truncated: with max
				// 255 and width 510, a touch at x = 255 gives 127.5, cast to 127. A touch left of
				// the bar or past its width gives a value below 0 or above max, which setProgress
				// clamps to the bar's range.
				redSeekBar.setProgress((int)(m.getX() * redSeekBar.getMax() / v.getWidth())); 
				redValue = redSeekBar.getProgress();
				// Built from the bars' progress rather than the fields; after the assignment above
				// the two agree.
				colorPreview.setBackgroundColor(Color.rgb(redSeekBar.getProgress(), greenSeekBar.getProgress(), blueSeekBar.getProgress()));
			}
			else if (v.getId() == R.id.seekBar2)
			{
				greenSeekBar.setProgress((int)(m.getX() * greenSeekBar.getMax() / v.getWidth())); 
				greenValue = greenSeekBar.getProgress();
				colorPreview.setBackgroundColor(Color.rgb(redSeekBar.getProgress(), greenSeekBar.getProgress(), blueSeekBar.getProgress()));
			}
			else if (v.getId() == R.id.seekBar3)
			{
				blueSeekBar.setProgress((int)(m.getX() * blueSeekBar.getMax() / v.getWidth())); 
				blueValue = blueSeekBar.getProgress();
				colorPreview.setBackgroundColor(Color.rgb(redSeekBar.getProgress(), greenSeekBar.getProgress(), blueSeekBar.getProgress()));
			}
			else return false;
			
			// Touches on any view other than the three bars are not consumed.
			return true;
		}
	}
