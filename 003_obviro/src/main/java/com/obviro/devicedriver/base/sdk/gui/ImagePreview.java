/*
 * Listens to a file chooser's property changes and keeps a thumbnail of the selected file, at most
 * SIZE pixels on its longer side. paintComponent draws that thumbnail centred in a box slightly
 * larger than SIZE.
 */
package com.obviro.devicedriver.base.sdk.gui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * File chooser accessory that shows a thumbnail of the selected image.
 */
public class ImagePreview extends JComponent implements PropertyChangeListener
{
    private static final long serialVersionUID = 1L;

    private static final int SIZE = 90;

    private ImageIcon thumbnail = null;

    public ImagePreview(JFileChooser pChooser)
    {
        setPreferredSize(new Dimension(SIZE + 10, SIZE + 10));
        pChooser.addPropertyChangeListener(this);
    }

    public void propertyChange(PropertyChangeEvent pEvent)
    {
        if (JFileChooser.DIRECTORY_CHANGED_PROPERTY.equals(pEvent.getPropertyName())) {
            // Changing directory clears the thumbnail.
            thumbnail = null;
        } else if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(pEvent.getPropertyName())) {
            File _file = (File) pEvent.getNewValue();
            thumbnail = null;
            // A directory or a cleared selection leaves no thumbnail.
            if (_file != null && _file.isFile()) {
                ImageIcon _icon = new ImageIcon(_file.getPath());
                // Larger images are scaled down to fit, keeping their aspect ratio.
                if (_icon.getIconWidth() > SIZE || _icon.getIconHeight() > SIZE) {
                    // A 300 by 150 image counts as wide, so its width becomes 90 and the -1 height
                    // follows as 45; a square image also counts as wide.
                    boolean _wide = _icon.getIconWidth() >= _icon.getIconHeight();
                    _icon = new ImageIcon(_icon.getImage().getScaledInstance(_wide ? SIZE : -1, _wide ? -1 : SIZE, Image.SCALE_DEFAULT));
                }
                thumbnail = _icon;
            }
        } else {
            // Other chooser properties need no repaint.
            return;
        }
        repaint();
    }

    @Override
    protected void paintComponent(Graphics pGraphics)
    {
        if (thumbnail != null) {
            // Math.max keeps the icon's corner inside the component when the icon is larger than
            // the component.
            int _x = Math.max(0, getWidth() / 2 - thumbnail.getIconWidth() / 2);
            int _y = Math.max(0, getHeight() / 2 - thumbnail.getIconHeight() / 2);
            thumbnail.paintIcon(this, pGraphics, _x, _y);
        }
    }
}
