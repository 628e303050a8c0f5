/*
 * Moves and shrinks an image view inside a CoordinatorLayout in step with an AppBarLayout as that
 * bar collapses. Target position, size and toolbar height come from XML attributes. The starting
 * values are sampled from the views on the first dependent change. Each change after that turns
 * the toolbar's collapse into a percentage, which linearly interpolates the image's size and
 * position between start and target.
 */
package com.rc.sameherescale.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.rc.sameherescale.R;

public class AvatarImageBehavior extends CoordinatorLayout.Behavior<AppCompatImageView> {

    private int startYPositionImage;
    private int startXPositionImage;




    /**
     * Target values in pixels, read from the layout attributes; each stays 0 when its attribute is
     * absent or attrs is null.
     */
    private float finalXPosition;
    private float finalYPosition;
    private float finalHeight;
    private int startHeight;
    private float finalToolbarHeight;
    private int startToolbarHeight;

    /**
     * Total distance between each start value and its target, computed once in initProperties; the
     * offsets for each change are these amounts scaled by the progress percentage.
     */
    private float amountToMoveYPosition;
    private float amountToMoveXPosition;
    private float amountOfImageToReduce;
    private float amountOfToolbarToMove;
    /**
     * Makes initProperties sample the start values only once, so later calls measure against the
     * first position and not against positions this behavior has already moved.
     */
    private boolean initialised =false;


    public AvatarImageBehavior(Context context, AttributeSet attrs) {
        super();
        System.out.println("Image::::::::: AvatarImageBehavior: ");
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.AvatarImageBehavior);
            finalXPosition =array.getDimension(R.styleable.AvatarImageBehavior_finalXPosition,0);
            finalYPosition=array.getDimension(R.styleable.AvatarImageBehavior_finalYPosition,0);

            finalHeight=array.getDimension(R.styleable.AvatarImageBehavior_finalHeight,0);
            finalToolbarHeight=array.getDimension(R.styleable.AvatarImageBehavior_finalToolbarHeight,0);
            array.recycle();
        }
    }
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, AppCompatImageView child, View dependency) {
        System.out.println("Image::::::::: layoutDependsOn: ");

        // Only an AppBarLayout sibling causes onDependentViewChanged to be called for this child.
        return dependency instanceof AppBarLayout;
    }
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, AppCompatImageView child, View dep) {
        initProperties(child,dep);
        // dep.getY() goes negative as the app bar scrolls up, so this value falls below the start
        // height; the clamp stops it at the target height, which keeps progress at or under 100.
        float currentToolbarHeight=startToolbarHeight+dep.getY();

        if(currentToolbarHeight<finalToolbarHeight){
            currentToolbarHeight=finalToolbarHeight;
        }
        // collapse progress of the toolbar in percent
        float toolbarProgress = (startToolbarHeight - currentToolbarHeight)*100 / amountOfToolbarToMove;

        System.out.println("Image::::::::: onDependentViewChanged: "+toolbarProgress);
        // how much the image size shrinks at this progress
        float resizeProgress = (amountOfImageToReduce * toolbarProgress / 100);
        CoordinatorLayout.LayoutParams lp=(CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Width and height both derive from startHeight, so the image stays square; at start 200,
        // final 80 and progress 50 it becomes 200 - 60 = 140.
        lp.width = (int) (startHeight-resizeProgress);
        lp.height = (int) (startHeight-resizeProgress);
        child.setLayoutParams(lp);

        float moveXPosition = (amountToMoveXPosition * toolbarProgress / 100);
        float moveYPosition = (amountToMoveYPosition * toolbarProgress / 100);
        float posX=startXPositionImage-moveXPosition;
        child.setX(posX);

        // At zero progress the captured start Y is set directly; any other progress subtracts the
        // scaled Y offset.
        if(toolbarProgress == 0.0f) {

            System.out.println("Image::::::::: onDependentViewChanged: 00000 "+startYPositionImage+ " : "+startYPositionImage);
            child.setY(startYPositionImage);
        }else {

            System.out.println("Image::::::::: onDependentViewChanged: 1001001000"+ toolbarProgress+":"+posX+":"+(startYPositionImage-moveYPosition));
            child.setY(startYPositionImage- moveYPosition);
        }
        // Returning true tells CoordinatorLayout that the child's size or position changed.
        return true;
    }
    private void initProperties(AppCompatImageView child, View dep) {
        System.out.println("Image::::::::: initProperties: "+initialised);
        if (!initialised ) {
            // Positions are truncated to int; each amount measures from here to its target, e.g.
            // start X 300 and final X 40 give 260, so at 100 percent posX is 40.
            startHeight = child.getHeight();
            startXPositionImage= (int) child.getX();
            startYPositionImage= (int) child.getY();
            startToolbarHeight=dep.getHeight();


            amountOfToolbarToMove=startToolbarHeight-finalToolbarHeight;
            amountOfImageToReduce=startHeight-finalHeight;
            amountToMoveXPosition=startXPositionImage-finalXPosition;
            amountToMoveYPosition=startYPositionImage-finalYPosition;

            initialised =true;

        }
    }
}
