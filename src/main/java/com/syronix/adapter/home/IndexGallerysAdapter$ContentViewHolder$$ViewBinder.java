/*
 * Connects an IndexGallerysAdapter.ContentViewHolder to its row views. bind looks up the image,
 * price text, container layout and title text by id and casts each one to the holder's field type.
 * unbind sets all four fields back to null, so the holder no longer refers to the views.
 */
package com.syronix.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syronix.R;

public class IndexGallerysAdapter$ContentViewHolder$$ViewBinder<T extends IndexGallerysAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.index_gallery_item_image, "field 'indexGalleryItemImage'");
    // castView converts the found View to the field's declared type, so an id that points at a
    // view of another class fails here rather than later.
    target.indexGalleryItemImage = finder.castView(view, R.id.index_gallery_item_image, "field 'indexGalleryItemImage'");
    view = finder.findRequiredView(source, R.id.index_gallery_item_text, "field 'indexGalleryItemText'");
    target.indexGalleryItemText = finder.castView(view, R.id.index_gallery_item_text, "field 'indexGalleryItemText'");
    view = finder.findRequiredView(source, R.id.ll_gallerys, "field 'llGallerys'");
    target.llGallerys = finder.castView(view, R.id.ll_gallerys, "field 'llGallerys'");
    view = finder.findRequiredView(source, R.id.tv_hot_titles, "field 'tvHotTitles'");
    target.tvHotTitles = finder.castView(view, R.id.tv_hot_titles, "field 'tvHotTitles'");
  }

  @Override public void unbind(T target) {
    target.indexGalleryItemImage = null;
    target.indexGalleryItemText = null;
    target.llGallerys = null;
    target.tvHotTitles = null;
  }
}
