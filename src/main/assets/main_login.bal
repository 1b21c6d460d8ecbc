# main_login: login screen, loaded by main (activity root).
# name|type|parent|event|props
# panel1 is the screen background; panel2 fills it and holds everything (both full screen at 0,0).
panel1|Panel|||color=#FFF5F5F5
panel2|Panel|panel1||color=#00000000
# Top strip: brand link (opens the browser) and the version (set by code).
lblzuccait|Label|panel2||color=#FF1976D2;textColor=#FFFFFFFF;textSize=13;gravity=left+center_vertical
lvlversion|Label|panel2||color=#FF1976D2;textColor=#FFFFFFFF;textSize=13;gravity=right+center_vertical
# Login card; children use coordinates relative to panel3.
panel3|Panel|panel2||color=#FFFFFFFF
label3|Label|panel3||text=LOGIN;textColor=#FF212121;textSize=20;gravity=center;font=Roboto-Bold.ttf
label1|Label|panel3||text=U;textColor=#FF1976D2;textSize=18;gravity=center;font=Roboto-Bold.ttf
txtuser|EditText|panel3||hint=User...;singleLine=true;color=#FFEEEEEE;textColor=#FF212121;textSize=16;gravity=left+center_vertical
label2|Label|panel3||text=P;textColor=#FF1976D2;textSize=18;gravity=center;font=Roboto-Bold.ttf
txtpass|EditText|panel3||hint=Password...;password=true;singleLine=true;color=#FFEEEEEE;textColor=#FF212121;textSize=16;gravity=left+center_vertical
btnlogin|Button|panel3||text=LOGIN;color=#FF1976D2;textColor=#FFFFFFFF;textSize=16
# Logo holder: a sibling of panel3 created after it, so it draws over panel3's upper edge.
panel4|Panel|panel2||color=#00000000
imageview1|ImageView|panel4||image=logo.png
# Bottom-right settings square and the device id strip (text set by code; click copies it).
btnsetting|Button|panel2||text=⚙;color=#FF1976D2;textColor=#FFFFFFFF;textSize=20;font=Roboto-Regular.ttf
lblimei|Label|panel2||textColor=#FF616161;textSize=12;gravity=left+center_vertical
