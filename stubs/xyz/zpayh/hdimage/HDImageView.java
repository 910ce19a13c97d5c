/* Stand-in for HDImageView (xyz.zpayh:hdimageview, not served here): an image view that loads an image URI through Glide. */
package xyz.zpayh.hdimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class HDImageView extends ImageView {

    public HDImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uri) {
        Glide.with(getContext()).load(uri).into(this);
    }
}
