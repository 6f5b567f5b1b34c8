/*
 * Six task states, from Inbox through Completed and Cancelled, as plain constants.
 */
package app.vault2;

public enum TaskStatus { Inbox, Planned, InProgress, Waiting, Completed, Cancelled }
