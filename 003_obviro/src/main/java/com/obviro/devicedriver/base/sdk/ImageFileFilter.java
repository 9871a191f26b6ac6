package com.obviro.devicedriver.base.sdk;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * file filter operating for image files
 *  
 */
public class ImageFileFilter extends FileFilter
{
    /**
     * Accept directories and image files only.
     */
    @Override
    public boolean accept(File pFile)
    {
        // ok just if its a dir
        if (pFile.isDirectory ()) {
            // Directories are always accepted so the chooser can still open them.
            return true;
        }
        
        // looks at the file to determine what it is
        String _name = pFile.getName();
    
        // if a valid image it will have these extensions
        if (
        		_name.endsWith (".gif") || _name.endsWith (".jpg") || 
        		_name.endsWith (".png") || _name.endsWith (".jpeg")||
        		_name.endsWith (".GIF") || _name.endsWith (".JPG") || 
        		_name.endsWith (".PNG") || _name.endsWith (".JPEG")
           ) {
            // Only all-lowercase or all-uppercase extensions match, so "a.Jpg" is rejected;
            // ".jpeg" is accepted even though the description lists only jpg.
            return true;
        }
        
        // anything else not good
        return false;
    }

    /**
     * where this is used
     * @see javax.swing.filechooser.FileFilter#getDescription()
     */
    @Override
    public String getDescription()
    {
        return "gif, jpg or png";
    }
    
}
