/*
 * Builds folder and file paths for saved images and turns image file names into crop, resize and
 * compressed-copy names. Output goes to an "ImageResizer" root with subfolders for each kind of
 * result. Where the root sits depends on the platform version. File names get a timestamp and a
 * random two-digit number. Other helpers list the images in a folder newest first, copy a content
 * Uri into the store folder, and find the parent folder of an ImageSource. FileNameParts splits a
 * name into its base name and extension for the renaming helpers.
 */
package com.norlero.imageresizer.model;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.norlero.imageresizer.utility.FileUtils;
import com.norlero.imageresizer.utility.MessageUtil;
import com.norlero.imageresizer.utility.Resizer;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ImagePathService {


    /**
     * createResizeFolder has already tried mkdirs. If the folder still does not exist, one more
     * mkdirs is tried. When that also fails, the public Pictures folder is returned instead, so
     * the caller still gets a folder.
     */
    public static File getStoreDirectory(Context context) {
        File dir = createResizeFolder();

        if (dir.exists()) {
            return dir;
        }
        boolean isDirCreated = dir.mkdirs();
        if (!isDirCreated) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        return dir;

    }

    /**
     * Checks write access by creating a real temporary file in dir and deleting it. Any
     * IOException from the create step counts as "not writable".
     */
    public static boolean canWriteTo(File dir) {
        try {
            File tmpFile = File.createTempFile("resizer_permissions_check_file", "", dir);
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }


    public static File createFolder() {
        File file;
        // On API levels above Q the root sits under the public Downloads folder. Otherwise it sits
        // at the top of external storage. The result of mkdirs is not checked, so the returned
        // File may not exist.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator, "ImageResizer");
        } else {
            file = new File(Environment.getExternalStorageDirectory(), "ImageResizer");
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File createCompressFolder() {
        File file = new File(createFolder(), "CompressedImages");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File createResizeFolder() {
        File file = new File(createFolder(), "ResizedImages");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File createCropFolder() {
        File file = new File(createFolder(), "CroppedImages");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    /**
     * Generate int between a specified range
     */
    public static int randomInt(int min, int max) {
        // Example: randomInt(10, 99) gives range 90. Math.random()*90 lies in [0, 90), the cast
        // makes 0..89, and adding 10 gives 10..99 inclusive. If min > max, the smaller value (max)
        // is the base, so argument order does not matter.
        int range = Math.abs(max - min) + 1;
        return (int) (Math.random() * range) + (min <= max ? min : max);
    }


    public static File getOutputFile(String name, Context context) throws IOException {
        File dir = getStoreDirectory(context);
        File file = new File(dir, name);
        // Removes any earlier file with the same name so the caller writes into an empty target.
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    public static String getFileName() {
        // The timestamp plus two random digits makes a name like
        // PhotoPictureResizer_<yyMMdd_HHmmssS><10..99>.jpg, which makes clashes within the same
        // millisecond less likely.
        String timestamp = new SimpleDateFormat("yyMMdd_HHmmssS").format(new Date()) + ImagePathService.randomInt(10, 99);
        return "PhotoPictureResizer_" + timestamp + ".jpg";
    }


    /**
     * Generate a filepath for a new random photo file
     */


    public static File createPhotoFile() throws IOException {
        String timestamp = new SimpleDateFormat("yyMMdd_HHmmssS").format(new Date()) + ImagePathService.randomInt(10, 99);
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoPictureResizer_" + timestamp + ".jpg");
    }

    /**
     * List image files for the specified directory
     * Filepaths are sorted with most recently modified listed first
     */
    public static List<String> listImagePaths(File parentDir) {
        final List<String> imagePaths = new LinkedList<String>();

        // A null or missing folder gives an empty list, not null.
        if (parentDir == null || !parentDir.exists()) {
            return imagePaths;
        }

        final File[] files = parentDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // The match is a case-insensitive suffix test on the whole name, so "a.JPG",
                // "b.jpeg" and "c.png" are kept and folders are skipped.
                return file.isFile() && (file.getName().toLowerCase().endsWith("jpg") || file.getName().toLowerCase().endsWith("jpeg") || file.getName().toLowerCase().endsWith("png"));
            }
        });

        if (files != null && files.length > 0) {
            // sort files by modified time descending
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    // The comparison is reversed (file2 against file1), so newer lastModified
                    // values sort first.
                    if (file2.lastModified() < file1.lastModified()) {
                        return -1;
                    } else if (file2.lastModified() > file1.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });

            for (File file : files) {
                imagePaths.add(file.getAbsolutePath());
            }
        }

        return imagePaths;
    }

    public static File getParentDirectory(String filepath) {
        if (filepath == null) {
            return null;
        }
        File file = new File(filepath);
        return file.getParentFile();
    }

    /**
     * Returns the extension for a given filepath or an empty string if none.
     *
     * @param filepath A file path (or filename)
     * @return The extension of the file (text after the final period)
     */
    @Deprecated
    public static String getFileExtension(String filepath) {
        try {
            // Takes the text after the last period. With no period, lastIndexOf gives -1, so
            // substring(0) returns the whole input. A null input throws inside the try, which
            // leads to the empty-string return.
            return filepath.substring(filepath.lastIndexOf(".") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Generates a file name with "_crop_" and a random number for the specified image file
     */
    private static String createCropName(String srcPath) {
        File srcFile = new File(srcPath);
        // The name must go through splitName() before the getters are used; without it both parts
        // stay null.
        FileNameParts fileNameParts = new ImagePathService.FileNameParts(srcFile.getName()).splitName();
        String basename = fileNameParts.getBaseName();
        String ext = fileNameParts.getExtension();

        return basename + "_crop_" + randomInt(10, 99) + "." + ext;
    }

    /**
     * @param srcPath Path of cropped image
     * @return filepath for a resized version of cropped image
     */

    private static String buildResizedPath(String srcPath, int maxWidth, int maxHeight) {
        // Example: "/d/a_cprc_x_crop_42.jpg" with 800, 600 first loses "_cprc_", becoming
        // "/d/ax_crop_42.jpg". Splitting on "_crop_" then leaves "/d/ax", and the result is
        // "/d/ax_crop_800x600.jpg". A path without "_crop_" is not split, so its basename keeps
        // the old extension.
        if (srcPath.contains("_cprc_")) {
            srcPath = srcPath.replace("_cprc_", "");
        }

        String[] croppedSplit = srcPath.split("_crop_");
        String basename = croppedSplit[0];
        String ext = getFileExtension(srcPath);
        return basename + "_crop_" + maxWidth + "x" + maxHeight + "." + ext;
    }

    /**
     * Generate filepath for a cached path for a resized version of the specified crop
     *
     * @param cropPath Filepath for a cropped image
     * @return Filepath for a resized cropped image file (may or may not already exist)
     */
    public static File getResizedFile(String cropPath, int maxWidth, int maxHeight) {
        File resizedFile = new File(buildResizedPath(cropPath, maxWidth, maxHeight));
        return resizedFile;
    }


    public static String copyUriToFile(Uri src, String outputFileName, String outputMimeType, ContentResolver contentResolver, Application app) {
        try {
            InputStream in = contentResolver.openInputStream(src);
            // A FileNotFoundException from openInputStream is an IOException, so an unreadable Uri
            // also ends in the empty-string return.
            File outputFile = ImagePathService.getOutputFile(outputFileName, app);

            Resizer.copyToFile(in, outputFile, app);
            return outputFile.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }


    }

    public static void deleteCompressedVersion(String path) {
        // Example: "/d/a_cprc_7.png" gives basename "/d/a". The extension comes from the whole
        // path, here "png", so "/d/a_cprc_.png" is deleted. A path without "_cprc_" deletes
        // nothing.
        if (path.contains("_cprc_")) {
            String[] splitPath = path.split("_cprc_");
            String basename = splitPath[0];
            ImagePathService.FileNameParts fileNameParts = new ImagePathService.FileNameParts(path).splitName();
            String ext = fileNameParts.getExtension();
            String deletePath = basename + "_cprc_." + ext;
            deleteImageFile(deletePath);
        }
    }

    public static boolean deleteImageFile(String filepath) {
        File file = new File(filepath);
        // Returns false both when the file is absent and when delete fails.
        if (!file.exists()) {
            return false;
        }

        boolean deleted = file.delete();
        Log.v("SimplePhotoResizer ###", "Deleting image " + filepath);
        return deleted;
    }

    public static File getSourceDirectory(ImageSource imageSource, Context context) {
        if (imageSource instanceof ImageSourceUri) {
            ImageSourceUri imageSourceUri = (ImageSourceUri) imageSource;
            Uri uri = imageSourceUri.getSourceUri();
            // A Uri that FileUtils cannot turn into a path gives null right away, without logging.
            String filepath = FileUtils.getPath(context, uri);
            if (filepath == null) {
                return null;
            }
            File origFile = new File(filepath);
            if (origFile.exists()) {
                return origFile.getParentFile();
            }

            MessageUtil.logD("*** ERROR: original file doesn't exist, path=" + filepath);

        } else if (imageSource instanceof ImageSourcePath) {
            ImageSourcePath imageSourcePath = (ImageSourcePath) imageSource;
            String path = imageSourcePath.getFilePath();
            File origFile = new File(path);
            if (origFile.exists()) {
                return origFile.getParentFile();
            }

            MessageUtil.logD("*** ERROR: original file doesn't exist, path=" + path);
        }
        // Reached when the file behind either kind of source is missing, or when the source is
        // some other ImageSource subtype.
        return null;
    }

    /**
     * Utility to split filename from  extension
     */
    public static class FileNameParts {
        /**
         * All three parts are plain state. baseName and extension are null until splitName() fills
         * them.
         */
        private String baseName;
        private String extension;
        private String fileName;

        public FileNameParts(String fileName) {
            this.fileName = fileName;
        }

        public String getBaseName() {
            return baseName;
        }

        public String getExtension() {
            return extension;
        }

        public String getFileName() {
            return fileName;
        }

        public FileNameParts splitName() {
            // Example: "photo.png" gives "photo" and "png". "photo" with no period gives "photo"
            // and "jpg" by default. With "archive.tar.gz", only the last period counts, giving
            // "archive.tar" and "gz".
            int pos = fileName.lastIndexOf('.');

            if (pos == -1) {
                baseName = fileName;
                extension = "jpg";
            } else {
                baseName = fileName.substring(0, pos);
                extension = fileName.substring(pos + 1);
            }

            return this;
        }
    }

}
