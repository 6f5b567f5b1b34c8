/*
 * Three backup modes, Legacy, Quick and Strict, with no further data.
 */
package app.vault2;

public enum BackupMode { Legacy, Quick, Strict }
