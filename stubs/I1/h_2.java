// Stands in for the KDBX library's PredefinedIcon enum: KeePass's standard icons in IconID order;
// H is the list of all of them, indexed by IconID.
package I1;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum h_2 {
    Key, World, Warning, NetworkServer, MarkedDirectory, UserCommunication, Parts, Notepad, WorldSocket,
    Identity, PaperReady, Digicam, IRCommunication, MultiKeys, Energy, Scanner, WorldStar, CDRom, Monitor,
    EMail, Configuration, ClipboardReady, PaperNew, Screen, EnergyCareful, EMailBox, Disk, Drive, PaperQ,
    TerminalEncrypted, Console, Printer, ProgramIcons, Run, Settings, WorldComputer, Archive, Homebanking,
    DriveWindows, Clock, EMailSearch, PaperFlag, Memory, TrashBin, Note, Expired, Info, Package, Folder,
    FolderOpen, FolderPackage, LockOpen, PaperLocked, Checked, Pen, Thumbnail, Book, List, UserKey, Tool,
    Home, Star, Tux, Feather, Apple, Wiki, Money, Certificate, BlackBerry;

    public static final java.util.List<h_2> H = Collections.unmodifiableList(Arrays.asList(values()));
}
