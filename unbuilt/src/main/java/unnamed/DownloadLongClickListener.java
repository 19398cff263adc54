/*
 * Long-click handler on a preview page that acts only when the activity's isNotPreviewDownload
 * flag is set. With write-storage permission granted, it records the path and mime type on the
 * activity and shows its download dialog. Without it, it requests that permission with request
 * code 1.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;

public final class DownloadLongClickListener implements View.OnLongClickListener {
    public final PictureExternalPreviewActivity.SimpleFragmentAdapter adapter;
    public final String path;
    public final LocalMedia media;

    @Override
    public final boolean onLongClick(View view) {
        if (adapter.this$0.config.isNotPreviewDownload) {
            if (PermissionChecker.checkSelfPermission(adapter.this$0.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                adapter.this$0.downloadPath = path;
                // Paths that isHasHttp accepts take their type from getImageMimeType on the media
                // path. Other paths use the media's stored mime type. JPG types are then stored as
                // image/jpeg.
                String mimeType = PictureMimeType.isHasHttp(path) ? PictureMimeType.getImageMimeType(media.getPath()) : media.getMimeType();
                adapter.this$0.mMimeType = PictureMimeType.isJPG(mimeType) ? "image/jpeg" : mimeType;
                adapter.this$0.showDownLoadDialog();
            } else {
                PermissionChecker.requestPermissions(adapter.this$0,
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
        }
        // Consumes the long click even when the flag is off and nothing happens.
        return true;
    }

    public DownloadLongClickListener(PictureExternalPreviewActivity.SimpleFragmentAdapter adapter,
                              String path,
                              LocalMedia media) {
        this.adapter = adapter;
        this.path = path;
        this.media = media;
    }
}
