/*
 * Swing file chooser filter that lists folders and files ending in .csv, in any letter case.
 */
package com.obviro.devicedriver.base.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter for CSV files (directories stay visible).
 */
public class CsvFileFilter extends FileFilter
{
    @Override
    public boolean accept(File pFile)
    {
        // Directories pass so the user can open them, and "Data.CSV" passes because the name is
        // lower-cased first.
        return pFile.isDirectory() || pFile.getName().toLowerCase().endsWith(".csv");
    }

    @Override
    public String getDescription()
    {
        return "CSV files (*.csv)";
    }
}
